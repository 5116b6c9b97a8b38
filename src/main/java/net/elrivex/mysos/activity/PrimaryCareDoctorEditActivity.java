/*
 * Shows an edit form for one primary care doctor entry received as the intent extra
 * "primary_care_doctor_info", pre-filling each field from it. Save sends the form values through
 * SetBraraDorApi, and on success copies them back into the item, updates the local database and
 * returns with action "update". The footer button deletes the entry only after a confirmation
 * dialog, then DelBraraDorApi, a local delete and action "delete". Back, a missing item or an
 * offline alert all end with action "finish", and every exit goes through finishApp so the caller
 * always gets RESULT_OK plus an action string.
 */
package net.elrivex.mysos.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.MySosLifecycleHandler;
import net.elrivex.mysos.R;
import net.elrivex.mysos.db.MySosDb;
import net.elrivex.mysos.dialog.ConfirmDialogFragment;
import net.elrivex.mysos.dto.PrimaryCareDoctorDto;
import net.elrivex.mysos.inputfilter.PhoneNumberInputFilter;
import net.elrivex.mysos.network.api.DelBraraDorApi;
import net.elrivex.mysos.network.api.SetBraraDorApi;
import net.elrivex.mysos.network.data.SetBraraDorData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.viewholder.PrimaryCareDoctorItem;

import org.json.JSONObject;

public class PrimaryCareDoctorEditActivity extends BaseFragmentActivity implements
        View.OnClickListener,
        SetBraraDorApi.SetBraraDorCallback,
        DelBraraDorApi.DelBraraDorCallback,
        TextWatcher,
        ConfirmDialogFragment.ConfirmDialogFragmentCallback
{
    private ScrollView viewRoot;

    /**
     * Entry being edited; set once in onCreate from the intent and updated in place after a
     * successful save, then handed back to the caller in finishApp.
     */
    private PrimaryCareDoctorItem primaryCareDoctorItem;
    private EditText message;          // メッセージ
    private EditText instituteName;    // 医療機関
    private EditText department;       // 診療科目
    private EditText doctorName;       // かかりつけ医名
    private EditText address;          // 所在地
    private EditText tel;              // TEL
    private EditText url;              // URL
    private TextView saveButton;

    private static final long EXECUTABLE_INTERVAL = 500L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.primary_care_doctor_edit);
        viewRoot = findViewById(R.id.scrollView);

        // システムヘッダ
        TextView titleObj = findViewById(R.id.title);
        titleObj.setText(getString(R.string.Doctor));

        ImageButton backButton = findViewById(R.id.img_back);
        backButton.setOnClickListener(this);

        // 保存ボタン
        saveButton = findViewById(R.id.new_save_button);
        saveButton.setText(R.string.Save);
        // The button starts hidden and only appears once the institute name holds text.
        switchSaveButton(false);
        saveButton.setOnClickListener(this);

        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // Without extras the item stays null and the screen closes below.
            primaryCareDoctorItem = (PrimaryCareDoctorItem)bundle.getSerializable("primary_care_doctor_info");
        }

        if (primaryCareDoctorItem == null) {
            // The result still carries the extra, holding null here, with action "finish".
            finishApp("finish");
            return;
        }

        // 医療機関
        instituteName = findViewById(R.id.instituteName);
        instituteName.setText(primaryCareDoctorItem.getInstituteName());
        // Only this field gets the watcher, so the save button tracks the institute name alone.
        instituteName.addTextChangedListener(this);
        // Covers the starting value: the listener is added after setText, so afterTextChanged did
        // not run for the pre-filled text.
        if (!TextUtils.isEmpty(instituteName.getText().toString())) {
            switchSaveButton(true);
        }

        // 診療科目
        department = findViewById(R.id.dispense);
        department.setText(primaryCareDoctorItem.getDepartment());

        // かかりつけ医名
        doctorName = findViewById(R.id.doctorName);
        doctorName.setText(primaryCareDoctorItem.getDoctorName());

        // 所在地
        address = findViewById(R.id.address);
        address.setText(primaryCareDoctorItem.getAddress());

        // TEL
        tel = findViewById(R.id.tel);
        tel.setText(primaryCareDoctorItem.getTel());
        InputFilter[] inputFilters = tel.getFilters();
        // The existing filters, such as any declared in the layout, are copied first because
        // setFilters replaces the whole array; the phone number filter is then appended to them.
        List<InputFilter> inputFilterList = new ArrayList(Arrays.asList(inputFilters));
        inputFilterList.add(new PhoneNumberInputFilter());
        tel.setFilters(inputFilterList.toArray(new InputFilter[0]));

        // URL
        url = findViewById(R.id.url);
        url.setText(primaryCareDoctorItem.getUrl());

        // メッセージ
        message = findViewById(R.id.message);
        message.setText(primaryCareDoctorItem.getMessage());

        // かかりつけ医削除ボタン
        Button returnBtn = findViewById(R.id.footerButton);
        returnBtn.setText(getString(R.string.RemoveBraraDor));
        returnBtn.setVisibility(View.VISIBLE);
        returnBtn.setOnClickListener(this);
    }

    /**
     * かかりつけ医情報の登録API呼び出し
     */
    private void execSetBraraDorApi() {
        // If offline, checkConnected shows the closing alert and no request is built.
        if (checkConnected()) {
            // 画面で入力された値でWebApiリクエストを作成します。
            setBraraDorData = new SetBraraDorData();
            setBraraDorData.braraDorId = primaryCareDoctorItem.getBraraDorId();
            // Only the institute name is trimmed; the other fields are sent exactly as typed.
            setBraraDorData.instituteName = TextUtils.trim(instituteName.getText().toString());
            instituteName.setText(instituteName.getText());
            setBraraDorData.deptName = department.getText().toString();
            setBraraDorData.docName = doctorName.getText().toString();
            setBraraDorData.address = address.getText().toString();
            setBraraDorData.tel = tel.getText().toString();
            setBraraDorData.url = url.getText().toString();
            setBraraDorData.docMsg = message.getText().toString();
            // The request snapshot is kept in a field because the success callback reads it back
            // rather than the EditTexts.
            setBraraDorData.outservice_id = primaryCareDoctorItem.getOutServiceId();

            setBraraDorApi = new SetBraraDorApi(this, this, false);
            setBraraDorApi.execSetBraraDorApi(setBraraDorData, true);
        }
    }

    private SetBraraDorApi setBraraDorApi;
    private SetBraraDorData setBraraDorData;

    /**
     * Copies the sent values back into the item, so text edited while the request was in flight is
     * not saved. The user id is taken from the family account, and the database is written before
     * finishing so the caller and storage agree.
     */
    @Override
    public void setBraraDorApiSuccessful(int responseData) {

        // かかりつけ医情報編集完了
        primaryCareDoctorItem.setViewType(1);
        primaryCareDoctorItem.setBraraDorId(setBraraDorData.braraDorId);
        primaryCareDoctorItem.setUserId(Common.getFamilyAccountUserId(this));
        primaryCareDoctorItem.setInstituteName(setBraraDorData.instituteName);
        primaryCareDoctorItem.setDepartment(setBraraDorData.deptName);
        primaryCareDoctorItem.setDoctorName(setBraraDorData.docName);
        primaryCareDoctorItem.setAddress(setBraraDorData.address);
        primaryCareDoctorItem.setTel(setBraraDorData.tel);
        primaryCareDoctorItem.setUrl(setBraraDorData.url);
        primaryCareDoctorItem.setMessage(setBraraDorData.docMsg);
        primaryCareDoctorItem.setOutServiceId(setBraraDorData.outservice_id);

        // DBのupdate処理
        updatePrimaryCareDoctor();
        finishApp("update");
    }

    @Override
    public void setBraraDorApiError(ErrorResponse errorResponse) {
        // Any error response ends in the generic server error message shown through the API's own
        // web layer.
        setBraraDorApi.webApi.setErrDspCaller(true);
        setBraraDorApi.webApi.ShowError(getString(R.string.SysServerErr));
    }

    @Override
    public void setBraraDorApiCancel(JSONObject reqInfo) {
        // キャンセルされたことが通知された
    }

    @Override
    public void setBraraDorApiResponseError(JSONObject errorInfo) {
    }

    /**
     * かかりつけ医情報の削除API
     */
    private DelBraraDorApi delBraraDorApi;

    private void execDelBraraDorApi() {
        if (checkConnected()) {
            delBraraDorApi = new DelBraraDorApi(this, this,false);

            // The server id is sent as its decimal string form, the same form used for the local
            // delete.
            delBraraDorApi.execDelBraraDorApi(String.valueOf(primaryCareDoctorItem.getBraraDorId()), true);
        }
    }

    @Override
    public void delBraraDorApiSuccessful() {

        // かかりつけ医情報削除完了
        // DBのdelete処理
        deletePrimaryCareDoctor();
        // The local row is removed only after the server confirms the delete.
        finishApp("delete");
    }

    @Override
    public void delBraraDorApiError(ErrorResponse errorResponse) {
        delBraraDorApi.webApi.setErrDspCaller(true);
        delBraraDorApi.webApi.ShowError(getString(R.string.SysServerErr));
    }

    @Override
    public void delBraraDorApiCancel(JSONObject reqInfo) {
        // キャンセルされたことが通知された
    }

    @Override
    public void delBraraDorApiResponseError(JSONObject errorInfo) {
    }

    @Override
    public void onClick(View v) {
        // Disabling the tapped view blocks repeated taps; the handler posted below re-enables it
        // after 500 ms on the current looper.
        v.setEnabled(false);
        switch(v.getId()){
            case R.id.new_save_button:
                // 登録ボタン押下
                execSetBraraDorApi();
                break;

            case R.id.img_back:
                // 戻る
                finishApp("finish");
                break;

            case R.id.footerButton:
                // 削除ボタン押下
                v.setEnabled(false);
                // Shows the confirmation only; the actual delete starts from onPositive.
                confDelBraraDorApi(true);
                new Handler(Looper.myLooper()).postDelayed(() -> v.setEnabled(true), 500);
                v.setOnClickListener(this);
                break;

            default:
                break;
        }
        new Handler(Looper.myLooper()).postDelayed(() -> v.setEnabled(true), 500);
        // Re-registers this activity as the listener, so the view still routes to this method
        // after the delay.
        v.setOnClickListener(this);
    }

    private static final String KEY_DELETE_API = "key_delete_api";
    private static final String TAG_CONFIRM_DIALOG = "tag_confirm_dialog";

    /**
     * かかりつけ医削除確認ダイアログ（APIを呼び出す）
     * @param isDelete true: 確認ダイアログを表示する, false: 確認せずに削除APIを呼び出す
     */
    private void confDelBraraDorApi(boolean isDelete) {
        if (isDelete) {
            Bundle bundle = new Bundle();
            // This key marks the dialog as the delete confirmation; onPositive only calls the
            // delete API when it finds the key.
            bundle.putBoolean(KEY_DELETE_API, true);
            ConfirmDialogFragment dialog = ConfirmDialogFragment.getInstance(
                    getString(R.string.ResultsImageDeleteConfirm),
                    R.string.ResultsImageDeleteConfirmOk, R.string.ResultsImageDeleteConfirmCancel, 0, bundle);
            // Marked cancelable, so the user can dismiss it without choosing, which leads to
            // onCancel and no delete.
            dialog.setCancelableForce(true);
            showDialogFragment(dialog, TAG_CONFIRM_DIALOG);
        }else{
            execDelBraraDorApi();
        }
    }

    /**
     * @func 選択されたかかりつけ医の情報の変更を保存する
     */
    private void updatePrimaryCareDoctor() {

        // Copies the item's current values into a DTO and passes it as a one-element list to the
        // database update, keyed by the doctor id.
        MySosDb mySosDb = getMySosDb();

        PrimaryCareDoctorDto primaryCareDoctorDto = new PrimaryCareDoctorDto();
        primaryCareDoctorDto.setBraraDorId(primaryCareDoctorItem.getBraraDorId());
        primaryCareDoctorDto.setUserId(primaryCareDoctorItem.getUserId());
        primaryCareDoctorDto.setInstituteName(primaryCareDoctorItem.getInstituteName());
        primaryCareDoctorDto.setDepartment(primaryCareDoctorItem.getDepartment());
        primaryCareDoctorDto.setDoctorName(primaryCareDoctorItem.getDoctorName());
        primaryCareDoctorDto.setAddress(primaryCareDoctorItem.getAddress());
        primaryCareDoctorDto.setTel(primaryCareDoctorItem.getTel());
        primaryCareDoctorDto.setUrl(primaryCareDoctorItem.getUrl());
        primaryCareDoctorDto.setMessage(primaryCareDoctorItem.getMessage());
        primaryCareDoctorDto.setOutServiceId(primaryCareDoctorItem.getOutServiceId());

        ArrayList< PrimaryCareDoctorDto > updateList = new ArrayList<>();
        updateList.add( primaryCareDoctorDto );

        mySosDb.updatePrimaryCareDoctor( updateList );

    }


    /**
     * @func 選択されたかかりつけ医を削除する
     */
    private void deletePrimaryCareDoctor() {

        MySosDb mySosDb = getMySosDb();

        ArrayList<String> deleteList = new ArrayList<>();
        // The database delete takes ids as strings, so a single id is wrapped in a list.
        deleteList.add(String.valueOf(primaryCareDoctorItem.getBraraDorId()));
        mySosDb.deletePrimaryCareDoctor(deleteList);

    }

    /**
     * アクティビティを終了する
     */
    private void finishApp(String action) {
        // Callers distinguish outcomes by the "action" extra ("finish", "update" or "delete"),
        // since the result code is RESULT_OK in every case.
        Intent data = new Intent();
        data.putExtra("action", action);
        data.putExtra("primary_care_doctor_info", primaryCareDoctorItem);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onResume(){
        super.onResume();

        // Rechecks the network only when returning from the background, so a lost connection shows
        // the closing alert before the user edits.
        if(MySosLifecycleHandler.isApplicationActiveBack()) {
            // バックグラウンドからの復帰時のみ処理します。
            checkConnected();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // BACKキーで画面を終了する
            case KeyEvent.KEYCODE_BACK:
                // The back key skips the superclass handling and closes through finishApp, so the
                // caller still gets an action.
                finishApp("finish");
                return false;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }
    private boolean checkConnected() {
        // When offline, it shows a non-cancelable alert whose OK button closes the screen with
        // "finish" and returns false so the caller skips its API request.
        if (false == Util.isConnected(this)) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            StringBuilder message = new StringBuilder(getString(R.string.SysServerErr))
                    .append("\n").append(getString(R.string.SysWave));
            alertDialog.setMessage(message.toString());
            alertDialog.setPositiveButton(R.string.OK, (dialog, which) -> finishApp("finish"));
            alertDialog.setCancelable(false);
            alertDialog.show();
            return false;
        }
        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Returns false for an empty or whitespace-only name: "   " trims to "" and gives false, while
     * " Clinic " trims to "Clinic" and gives true.
     */
    private boolean checkInputData() {
        String inputText = instituteName.getText().toString();
        if (TextUtils.isEmpty(inputText)) {
            return false;
        }
        String trimmed = TextUtils.trim(inputText);
        return !TextUtils.isEmpty(trimmed.trim());
    }

    private void switchSaveButton(boolean enabled) {
        if (saveButton != null) {
            // The button is hidden with GONE rather than disabled, so an invalid form shows no
            // save action at all.
            saveButton.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        switchSaveButton(checkInputData());
    }

    @Override
    public void onPositive(Bundle arg) {
        if (arg != null) {
            if (arg.containsKey(KEY_DELETE_API)) {
                execDelBraraDorApi();
            }
        }
    }

    @Override
    public void onNegative(Bundle arg) {
    }

    @Override
    public void onCancel(Bundle arg) {
    }

    //ソフトキーボードを非表示にします。
    public void hideSoftInputFromWindow() {
        // Hides the soft keyboard using the scroll view's window token and clears focus from the
        // form.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(viewRoot.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
        viewRoot.clearFocus();
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs for every touch event before normal dispatch, so any tap on the screen closes the
        // keyboard.
        hideSoftInputFromWindow();
        return super.dispatchTouchEvent(ev);
    }
    @Override
    protected void onStop() {
        super.onStop();
        // Also hides the keyboard when the screen stops, so it does not stay up over the next
        // screen.
        hideSoftInputFromWindow();
    }
}
